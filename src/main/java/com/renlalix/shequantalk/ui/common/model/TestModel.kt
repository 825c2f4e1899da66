/*
 * Declares an empty class with no fields or methods.
 */
package com.renlalix.shequantalk.ui.common.model

class TestModel {
}
