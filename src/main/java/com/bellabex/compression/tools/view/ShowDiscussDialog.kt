package com.bellabex.compression.tools.view

import android.content.Context
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogDiscussBinding

/**
 * The constructor is protected; the base dialog inflates DialogDiscussBinding in the given context.
 */
class ShowDiscussDialog protected constructor(context: Context): BaseBindingDialog<DialogDiscussBinding>(context)
