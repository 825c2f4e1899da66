/*
 * Holds the three LiveData lists for the send-card contact picker and the steps that fill each
 * list from the one before. loadContactData regenerates ChatDataHolder's contacts and publishes
 * them as contactsList. getContactsData copies that list into contactsBaseList, and getLetterData
 * turns each contact's letter into letterList.
 */
package com.renlalix.shequantalk.ui.card

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean

class SelectContactSendCardViewModel:BaseViewModel() {

    var contactsBaseList = MutableLiveData<List<ContactsBean>>()
    var letterList = MutableLiveData<ArrayList<String>>()
    var contactsList = MutableLiveData<List<ContactsBean>>()
    //转换后的List
     fun getContactsData(){
        var baseList = ArrayList<ContactsBean>()
        contactsList.value?.let {
            baseList.addAll(it)
        }
        contactsBaseList.postValue(baseList)
    }
    //拿到所有联系人首字母
     fun getLetterData() {
        val letters = ArrayList<String>()
        contactsBaseList.value?.forEach {
            // The list holds one letter per contact in row order. Any contact with a null letter
            // throws here.
            letters.add(it.letter!!)
        }
        letterList.postValue(letters)
    }
    fun loadContactData() {
        // If the current value is a MutableList, it is reused and cleared in place; otherwise a
        // new list is started.
        val temData : MutableList<ContactsBean> = (contactsList.value as? MutableList<ContactsBean>) ?: mutableListOf()
        temData.clear()
        ChatDataHolder.generateContactsListData()
        temData.addAll(ChatDataHolder.targetContactsList)
        contactsList.postValue(temData)
    }
}
