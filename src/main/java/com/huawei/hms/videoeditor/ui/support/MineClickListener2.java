/*
 * Handles clicks for views of a MineFragment, choosing the behaviour by an action code fixed at
 * construction. It launches login or VIP purchase activities from the fragment's host activity, or
 * shows a confirm dialog whose listener also receives the fragment. Creating one instance per view
 * with a different code lets this single class serve several buttons.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bellabex.compression.tools.view.ConfirmDialog02;
import com.bellabex.compression.ui.LoginActivity;
import com.bellabex.compression.ui.PayVipActivity;
import com.bellabex.compression.ui.fragment.MineFragment;

public final class MineClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls through to the dialog branch.
     */
    public final int action;

    public final MineFragment fragment;

    public MineClickListener2(MineFragment mineFragment, int action) {
        this.action = action;
        this.fragment = mineFragment;
    }

    // 0: open login when not logged in, 1: open VIP purchase, otherwise: confirm account cancellation
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String userState = g70.c("USER_STATES", "USER_STATES_NOTLOGIN");
                Intrinsics.checkNotNull(userState);
                // If the returned state differs from the not-logged-in marker, the click does
                // nothing.
                if (Intrinsics.areEqual(userState, "USER_STATES_NOTLOGIN")) {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so clicks must arrive while it is attached.
                    Context loginContext = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(loginContext, "requireActivity()");
                    loginContext.startActivity(new Intent(loginContext, LoginActivity.class));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Context payContext = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(payContext, "requireActivity()");
                payContext.startActivity(new Intent(payContext, PayVipActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The dialog listener holds this same fragment, so confirming acts on it.
                new ConfirmDialog02(this.fragment.requireActivity(), new LogoutDialogListener(this.fragment)).showPrompt("提示", "你是否确认注销?", "确定");
                return;
        }
    }
}
