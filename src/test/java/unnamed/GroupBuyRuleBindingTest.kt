/*
 * Inflates the rule row layout, binds one Rule through GroupBuyRuleBinding and reads the two text
 * views back.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import com.garlano.group_buy.model.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A row of the group-buy rules, bound from the rule the server gives as the data-binding mapper binds it.
 */
@RunWith(RobolectricTestRunner::class)
class GroupBuyRuleBindingTest {

    @Test
    fun aRuleRowShowsItsTitleAndDescription() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = LayoutInflater.from(context).inflate(R.layout.item_rule_group_buy, null, false)
        // The first argument is null; the binding works on the root inflated above.
        val binding = GroupBuyRuleBinding(null, root)

        // The Rule arguments are an image address, a title and a description; only the two texts
        // are checked.
        binding.setRule(Rule("https://img.example/rule.png", "Mời 2 bạn", "Nhóm đủ 3 người được giá rẻ"))
        // Bindings are otherwise applied on a later frame, so this call is needed before the views
        // are read.
        binding.executePendingBindings()

        assertEquals("Mời 2 bạn", root.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Nhóm đủ 3 người được giá rẻ", root.findViewById<TextView>(R.id.tvDesc).text.toString())
    }
}
