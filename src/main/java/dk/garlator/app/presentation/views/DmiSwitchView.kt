/*
 * A row with a label that takes the free width and a switch at its end, where a tap anywhere on
 * the row toggles the switch. The settingFromCode flag is raised only while the isChecked setter
 * runs, and it keeps the registered listener silent for changes made from code.
 */
package dk.garlator.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * A label with a switch. The listener fires only on the user's change, not when isChecked is set
 * from code.
 */
class DmiSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val label = TextView(context)
    private val switch = SwitchCompat(context)
    private var listener: ((Boolean) -> Unit)? = null
    private var settingFromCode = false

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Zero width with weight 1 lets the label fill whatever width the switch leaves.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
        switch.setOnCheckedChangeListener { _, checked -> if (!settingFromCode) listener?.invoke(checked) }
        // The toggle goes through the switch's own change listener while the flag is down, so a
        // tap on the row reaches the listener just like a tap on the switch.
        setOnClickListener { if (isEnabled) switch.toggle() }
    }

    var text: CharSequence
        get() = label.text
        set(value) {
            label.text = value
        }

    var isChecked: Boolean
        get() = switch.isChecked
        set(value) {
            settingFromCode = true
            switch.isChecked = value
            settingFromCode = false
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.isEnabled = enabled
        switch.isEnabled = enabled
    }

    fun setOnSwitchChangedListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
