package com.quaviren.jubao.util

import android.content.Context
import android.provider.ContactsContract

/**
 * Reads the phone's address book (needs READ_CONTACTS).
 */
object ContactUtils {

    /** One contact number, shown by ContactsDialog's rows (jb_item_contacts). */
    data class Bean(val name: String, val phone: String)

    /** Every contact that has a phone number, spaces and dashes removed from the number. */
    @JvmStatic
    fun getContacts(context: Context): List<Bean> {
        val list = mutableListOf<Bean>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use {
            while (it.moveToNext()) {
                list.add(Bean(it.getString(0) ?: "", (it.getString(1) ?: "").replace(Regex("[\\s-]"), "")))
            }
        }
        return list
    }
}
