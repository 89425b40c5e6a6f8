/*
 * Shows a full-screen consent dialog that cannot be cancelled, 200 ms after invoke starts. Two
 * checkboxes write into local flags that both of their listeners read, and the agree button is
 * enabled only while both are checked. Pressing that button is the only dismissal this code sets
 * up. The terms line carries a clickable span whose click sets a third flag. The line's own click
 * listener consumes that flag, so a tap on the link does not toggle the terms checkbox, while a
 * tap elsewhere on the line does.
 */
package app.pelnefen

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import cricket.livescoreline.exchange.world777.R
import cricket.livescoreline.exchange.world777.activitys.MainActivity

import kotlinx.coroutines.delay

class PelneFenPopup(private val activity: MainActivity) {

    suspend operator fun invoke() {

        delay(200)

        val dialog = Dialog(activity)
        val dialogView = activity.layoutInflater.inflate(R.layout.alert_dialog_layout, null, false)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(dialogView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(id)
                )

        val btnAgreen = requireChild<TextView>(R.id.btnAgreen)
        val check18YearOld = requireChild<CheckBox>(R.id.check18YearOld)
        val checkTermsCondition = requireChild<CheckBox>(R.id.checkTermsCondition)
        requireChild<ImageView>(R.id.popBg)
        requireChild<ImageView>(R.id.popLogo)
        requireChild<LinearLayout>(R.id.rootBottomView)
        val txtMessage = requireChild<TextView>(R.id.txtMessage)
        val txtTerms = requireChild<TextView>(R.id.txtTerms)
        // The root of the inflated layout must be a RelativeLayout, or this cast throws.
        val root = dialogView as RelativeLayout

        dialog.setContentView(root)
        // With a transparent window background, only the layout's own drawing is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        // Back presses and outside touches do not dismiss the dialog, so the agree button is the
        // way out.
        dialog.setCancelable(false)
        dialog.show()

        // These flags start false whatever the checkboxes' initial checked state in the layout is,
        // since they change only through the listeners.
        var isCheckedOld = false
        var isCheckTerms = false
        var isTermsClicked = false

        checkTermsCondition.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheckTerms = isChecked

            // Both flags are needed: checking terms while the age box is off leaves the button
            // disabled.
            if (isCheckTerms && isCheckedOld) btnAgreen.isEnabled = true
            else btnAgreen.isEnabled = false
        }

        check18YearOld.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheckedOld = isChecked
            if (isCheckTerms && isCheckedOld) btnAgreen.isEnabled = true
            else btnAgreen.isEnabled = false


        }
        // Dismissal records no consent, and the flags are discarded with the dialog.
        btnAgreen.setOnClickListener {
            dialog.dismiss()
        }

        txtMessage.text = "You agree to not use the " + activity.resources.getString(
            R.string.app_name
        ) + " App if you are not above 18 Years of age as of today." + " Also, you have to agree to terms of use of " + " " + activity.resources.getString(
            R.string.app_name
        ) + " in order to use the App"

        // Agree
        val mText = "I have read and agree to the terms of use."
        val ss: Spannable = Spannable.Factory.getInstance().newSpannable(mText)

        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                isTermsClicked = true
            }
        }

        txtTerms.setOnClickListener {
            // A click on the link itself does not toggle the checkbox
            if (isTermsClicked) isTermsClicked = false
            else checkTermsCondition.isChecked = !isCheckTerms
        }

        // Offsets 29 to 42 cover "terms of use." in mText, so rewording the sentence means
        // updating both numbers.
        ss.setSpan(termsSpan, 29, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpan would not receive clicks.
        txtTerms.movementMethod = LinkMovementMethod.getInstance()


        txtTerms.setText(ss)
        txtTerms.highlightColor = Color.TRANSPARENT // COMPLETE REMOVE CLICKED SPAN COLOR ABD BACKGROUND COLOR
    }


}
