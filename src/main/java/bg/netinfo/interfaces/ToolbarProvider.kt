/*
 * Gets and sets the toolbar's title text view and title image, both of which are nullable.
 */
package bg.netinfo.interfaces

import android.widget.ImageView
import android.widget.TextView

interface ToolbarProvider {
    fun getTitleTextView(): TextView?
    fun getTitleImage(): ImageView?
    fun setTitleTextView(textView: TextView?)
    fun setTitleImage(imageView: ImageView?)
}
