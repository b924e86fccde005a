package unnamed

import androidx.databinding.DataBindingUtil

// The data-binding inflater the screens call under this name is the library's DataBindingUtil.
typealias BindingInflater = DataBindingUtil
