package com.bellabex.compression.tools.view

import android.content.Context
import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogLoginBinding

/**
 * Protected constructor; the base dialog inflates DialogLoginBinding in the given context.
 */
class LoginDialog protected constructor(context: Context) : BaseBindingDialog<DialogLoginBinding>(context)
