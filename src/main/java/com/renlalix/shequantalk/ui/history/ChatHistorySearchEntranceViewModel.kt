/*
 * Holds no state or logic, because the entrance screen only navigates.
 */
package com.renlalix.shequantalk.ui.history

import com.renlalix.shequantalk.ui.base.BaseViewModel

class ChatHistorySearchEntranceViewModel : BaseViewModel() {

}
