/*
 * Fragment that shows one Group's goods in a RecyclerView. The group travels under the key
 * list_category: create puts it in the arguments, onCreateView reads it back from saved state or
 * arguments, and onSaveInstanceState writes it again. onActivityCreated then builds a
 * CategoryRvAdapter from the goods and group name, and passes on any LiveData given earlier
 * through setLiveData.
 */
package vn.garlano.pc3.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import unnamed.CategoryRvAdapter
import unnamed.R
import unnamed.ViewIds2
import unnamed.castToList
import vn.garlano.pc3.model.goods.Group

class CategoriesFragment : Fragment() {
    lateinit var group: Group
    lateinit var mAdapter: CategoryRvAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.categories_fragment, container, false)
        // Saved state wins over arguments, so a recreated fragment uses the group it last saved;
        // group must be set here before setupCategories reads it.
        if (savedInstanceState != null) {
            group = savedInstanceState.getParcelable("list_category")
        } else {
            group = arguments!!.getParcelable("list_category")
        }
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupCategories()
    }
    /**
     * This is handed to the adapter only if set before setupCategories runs; a later setLiveData
     * call does not reach the current adapter.
     */
    var observeDataResult : LiveData<String>? = null
    private fun setupCategories() {
        val activity = activity ?: return
        // Throws if goods is null.
        var listItems = group.goods!!.castToList()
        mAdapter = CategoryRvAdapter(activity, listItems, group.name)
        observeDataResult?.let {
            mAdapter.setLiveData(it)
        }
        requireView().findViewById<RecyclerView>(ViewIds2.categoriesRv).adapter = mAdapter
    }

    fun setLiveData(ld: LiveData<String>) {
        observeDataResult = ld
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("list_category", group)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(group: Group): CategoriesFragment{
            val bundle = Bundle().apply {
                putParcelable("list_category", group)
            }
            val categoriesFragment = CategoriesFragment()
            categoriesFragment.arguments = bundle
            return categoriesFragment
        }

    }

}
