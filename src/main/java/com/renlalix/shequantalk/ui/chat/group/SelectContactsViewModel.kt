/*
 * Keeps a contact picker's lists in LiveData. loadContactData refills contactsList from
 * ChatDataHolder.targetContactsList. getContactsData copies contactsList into contactsBaseList,
 * and getLetterData collects a letter per entry of contactsBaseList into letterList. Each step
 * reads the value the previous step left, so the steps depend on that order having already posted.
 */
package com.renlalix.shequantalk.ui.chat.group

import androidx.lifecycle.MutableLiveData

import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean

class SelectContactsViewModel : BaseViewModel() {
    var contactsBaseList: MutableLiveData<List<ContactsBean>> =
        MutableLiveData()

    var contactsList: MutableLiveData<List<ContactsBean>> =
        MutableLiveData()

    var letterList: MutableLiveData<ArrayList<String>> = MutableLiveData()

    fun getContactsData(){
        val tempList = ArrayList<ContactsBean>()
        contactsList.value?.let{
            tempList.addAll(it)
        }
        contactsBaseList.postValue(tempList)
    }

    fun getLetterData(){
        val tempList = ArrayList<String>()
        // A null letter becomes an empty string, so letterList keeps one entry per contact, in the
        // same order as contactsBaseList.
        contactsBaseList.value?. forEach { item ->
            tempList.add(item.letter.orEmpty())
        }
        letterList.postValue(tempList)
    }

    fun loadContactData(){
        // The list already held by contactsList is reused and cleared in place, and then that same
        // instance is posted again.
        val temData = (contactsList.value ?: ArrayList()) as MutableList<ContactsBean>
        temData.clear()

        // ChatDataHolder is asked to regenerate before targetContactsList is read.
        ChatDataHolder.generateContactsListData()
        temData.addAll(ChatDataHolder.targetContactsList)

        contactsList.postValue(temData)
    }
}
