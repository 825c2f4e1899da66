package com.renlalix.shequantalk.ui.search

import com.renlalix.shequantalk.ui.base.BaseViewModel

class GlobalSearchEntranceViewModel : BaseViewModel() {
}
