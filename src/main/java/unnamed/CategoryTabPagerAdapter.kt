package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlano.common.mix.BlankFragment
import com.garlano.core.models.SendoFilter
import com.garlano.model.Category

/**
 * One product listing page per category tab of the category list. Each page gets the list's
 * arguments with a copy of its filter narrowed to the tab's category.
 */
class CategoryTabPagerAdapter(private val fragment: Fragment, private val categories: List<Category>) :
    FragmentStateAdapter(fragment) {

    fun getCategory(position: Int): Category? = categories.getOrNull(position)

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        val category = categories[position]
        val bundle = Bundle(fragment.arguments ?: Bundle())
        val filter = fragment.arguments?.getParcelable<SendoFilter>("SendoFilter")?.copy() ?: SendoFilter()
        filter.setParam(ProductPostBuilder.cateIdKey(), category.categoryId?.toString())
        filter.setParam(ProductPostBuilder.catePathKey(), category.catePath.takeUnless { it.isNullOrEmpty() } ?: category.urlPath)
        filter.setParam(ProductPostBuilder.cateNameKey(), category.name)
        bundle.putParcelable("SendoFilter", filter)
        // The page class is looked up by name, as the fragment manager does when it restores pages;
        // a page that is not there falls through to a BlankFragment, as unknown screens do in CategoryFragmentRouter.
        return try {
            fragment.childFragmentManager.fragmentFactory.instantiate(fragment.requireContext().classLoader, PAGE_CLASS)
        } catch (e: Fragment.InstantiationException) {
            BlankFragment()
        }.apply { arguments = bundle }
    }

    companion object {
        const val PAGE_CLASS = "com.garlano.module.product.view.TabProductListFragmentV2"
    }
}
