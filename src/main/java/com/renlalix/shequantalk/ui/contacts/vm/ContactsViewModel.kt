/*
 * Builds the contact list from ChatDataHolder in stages. loadContactData fills contactsList,
 * getContactsData copies that into contactsBaseList, and getLetterData reads contactsBaseList to
 * build the letters. Each stage reads .value, and postValue sets it only later on the main thread,
 * so a stage sees the previous one only after that post has landed.
 */
package com.renlalix.shequantalk.ui.contacts.vm

import androidx.lifecycle.MutableLiveData
import com.renlalix.shequantalk.socket.ChatDataHolder
import com.renlalix.shequantalk.ui.base.BaseViewModel
import com.renlalix.shequantalk.ui.contacts.model.ContactsBean

class ContactsViewModel : BaseViewModel() {
    var contactsBaseList = MutableLiveData<List<ContactsBean>>()
    var contactsList = MutableLiveData<List<ContactsBean>>()
    var letterList = MutableLiveData<ArrayList<String>>()

    fun getContactsData() {
        println("进入getContactsData方法===>>>>>>")
        val baseList = mutableListOf<ContactsBean>()
        // If contactsList has no value yet, an empty list is posted.
        contactsList.value?.let { baseList.addAll(it) }
        println("最终拿到的contactList的所有数据长度是" + baseList.size)
        contactsBaseList.postValue(baseList)
    }

    fun getLetterData() {
        val tempList = arrayListOf<String>()
        contactsBaseList.value?.forEach {
            // Adds one letter per contact and keeps duplicates, so three contacts under "A" give
            // three "A" entries.
            tempList.add(it.letter!!)
        }
        letterList.postValue(tempList)
    }

    fun loadContactData() {
        ChatDataHolder.generateContactsListData()
        // Reuses the list already held by contactsList when there is one, clearing and refilling
        // it in place, so observers holding that instance see its contents change.
        val temData = (contactsList.value ?: mutableListOf()) as MutableList<ContactsBean>
        temData.clear()
        temData.addAll(ChatDataHolder.targetContactsList)
        contactsList.postValue(temData)
    }
}
