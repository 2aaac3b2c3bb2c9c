package com.bellabex.compression.tools.view

import com.bellabex.compression.base.BaseBindingDialog
import com.bellabex.compression.databinding.DialogLoginBinding

/**
 * Protected constructor; passes a null context to the base dialog.
 */
class LoginDialog protected constructor() : BaseBindingDialog<DialogLoginBinding>(null)
