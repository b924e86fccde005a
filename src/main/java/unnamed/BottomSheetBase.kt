package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of a bottom sheet that adds nothing to Material's; DefaultBottomSheet makes it concrete. */
abstract class BottomSheetBase : BottomSheetDialogFragment()
