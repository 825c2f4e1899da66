/*
 * Bank card details that can travel between Android components in a Parcel. writeToParcel and the
 * Parcel constructor must handle the five fields in the same order.
 */
package com.renlalix.shequantalk.ui.user.wallet.bank.model

import android.os.Parcel
import android.os.Parcelable

data class BankCardDetailInfo(
    val bankName: String?,
    val bankCardType: String?,
    val bankIcon: String?,
    val bankCardNo: String?,
    val cardId: Long?,
) : Parcelable {
    /**
     * The read order matches writeToParcel. cardId is read with readValue, so a written null comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.bankName)
        parcel.writeString(this.bankCardType)
        parcel.writeString(this.bankIcon)
        parcel.writeString(this.bankCardNo)
        // writeValue is used because cardId is nullable and writeLong cannot store a null.
        parcel.writeValue(this.cardId)
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<BankCardDetailInfo> {
        override fun createFromParcel(parcel: Parcel): BankCardDetailInfo {
            return BankCardDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<BankCardDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
