/*
 * Activity base that resolves a typed view model through Koin the first time it is used. In
 * onCreate it sets the subclass layout before calling initViews and then initData, so the views
 * exist when initViews runs.
 */
package com.garlano.livestreambuyer.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.BaseViewModel2
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class BaseActivity<M : BaseViewModel2>(clazz: KClass<M>) : AppCompatActivity() {

  @get:JvmName("resolvedViewModel") protected val viewModel by lazy { getViewModel(clazz = clazz) }

  fun getViewModel(): M {
    return viewModel
  }

  abstract fun getLayoutId(): Int

  abstract fun initViews()

  abstract fun initData()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(getLayoutId())
    initViews()
    initData()
  }
}
