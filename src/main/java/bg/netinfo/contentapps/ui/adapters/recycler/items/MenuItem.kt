/*
 * Models a navigation menu entry that can nest child entries in subcategories, and parcels it by
 * hand. writeToParcel and the Parcel constructor must handle fields in the same order, because a
 * Parcel stores no field names; CREATOR hands incoming parcels to that constructor.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.items

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

import bg.netinfo.contentapps.navigationLib.nLevelNavigation.MenuItemIconType
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface

data class MenuItem(
    override val id: Int,
    override val name: String,
    override val subcategories: List<ExpandableMenuItemInterface> = emptyList(),
    override val isHeader: Boolean = false,
    override val isDivider: Boolean = false,
    override val iconResId: Int = 0,
    override val typeFaceStyle: Int = Typeface.NORMAL,
    override val upperCaseText: Boolean = true,
    override val iconType: MenuItemIconType = MenuItemIconType.LEFT_ALIGN,
    override val showInViewPager: Boolean = true
) : ExpandableMenuItemInterface, Parcelable {
    /**
     * Reads fields in writeToParcel order; booleans come back from the 1/0 ints written for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        readSubcategories(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        MenuItemIconType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The count written first tells readSubcategories how many children to read back.
        parcel.writeInt(subcategories.size)
        for (subCategory in subcategories)
            parcel.writeParcelable(subCategory, flags)
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeInt(if (isDivider) 1 else 0)
        parcel.writeInt(iconResId)
        parcel.writeInt(typeFaceStyle)
        parcel.writeInt(if (upperCaseText) 1 else 0)
        // Stored by name, so renaming a MenuItemIconType constant makes valueOf fail on read.
        parcel.writeString(iconType.name)
        parcel.writeInt(if (showInViewPager) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuItem> {
            override fun createFromParcel(parcel: Parcel): MenuItem {
                return MenuItem(parcel)
            }

            override fun newArray(size: Int): Array<MenuItem?> {
                return arrayOfNulls(size)
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun readSubcategories(parcel: Parcel): List<ExpandableMenuItemInterface> {
            // MutableList calls the lambda once per index in order, reading each child with
            // MenuItem's class loader.
            val list = MutableList(parcel.readInt()) {
                parcel.readParcelable<MenuItem?>(MenuItem::class.java.classLoader)
            }
            return list as List<ExpandableMenuItemInterface>
        }
    }
}
