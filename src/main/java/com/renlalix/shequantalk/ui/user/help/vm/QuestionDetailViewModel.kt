/*
 * Has an empty body and relies entirely on BaseViewModel's inherited behaviour.
 */
package com.renlalix.shequantalk.ui.user.help.vm

import com.renlalix.shequantalk.ui.base.BaseViewModel

class QuestionDetailViewModel : BaseViewModel()
