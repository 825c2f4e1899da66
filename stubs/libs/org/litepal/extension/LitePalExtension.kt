// Stands in for LitePal's Kotlin extension (see org.litepal.LitePal): saveAll on a collection of models.
package org.litepal.extension

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

fun <T : LitePalSupport> Collection<T>.saveAll(): Boolean = LitePal.saveAll(this)
