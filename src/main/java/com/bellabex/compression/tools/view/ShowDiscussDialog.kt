package com.bellabex.compression.tools.view

import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogDiscussBinding

/**
 * The constructor is protected and passes null to BaseBindingDialog instead of a context.
 */
class ShowDiscussDialog protected constructor(): BaseBindingDialog<DialogDiscussBinding>(null)
