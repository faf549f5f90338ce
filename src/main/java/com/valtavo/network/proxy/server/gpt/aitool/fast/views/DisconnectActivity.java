/*
 * Shows the disconnected screen with a message and two buttons: one opens the server list and one
 * retries. The view binding is wrapped in a Lazy created in the constructor, so the layout is only
 * inflated on the first getValue, which happens in onCreate. onCreate sets that root as content,
 * configures the shared toolbar and attaches the three click actions. When the launching intent's
 * "disconnect_reason" extra is exactly "manual", the retry button is removed and the message is
 * replaced.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

import app.utils.AppUtils;

import app.ui.actions.BackPressDisconnectAction;
import app.ui.actions.BaseActivity;
import app.ui.actions.FinishDisconnectAction;
import app.ui.actions.StartChangeServerAction;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import databinding.DisconnectBinding;
import databinding.ToolBarBinding;

public final class DisconnectActivity extends BaseActivity {
    /**
     * Holds the DisconnectBinding. Every getValue returns the one instance built on the first
     * call.
     */
    public final Lazy binding$delegate;

    public DisconnectActivity() {
        // Builds the binding by checking each required view in layout order. id always names the
        // view being checked, so a missing view throws with its resource name. Several views are
        // checked only for presence and are not passed to DisconnectBinding.
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View rootView = DisconnectActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_disconnect, null, false);
                int id = R.id.anim_spinner;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.anim_spinner) != null) {
                    id = R.id.btnServerList;
                    AppCompatButton btnServerList = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnServerList);
                    if (btnServerList != null) {
                        id = R.id.btnTryAgain;
                        AppCompatButton btnTryAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnTryAgain);
                        if (btnTryAgain != null) {
                            id = R.id.constraintLayout10;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout10) != null) {
                                id = R.id.constraintLayout7;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout7) != null) {
                                    id = R.id.include;
                                    View include = ViewBindings.findChildViewById(rootView, R.id.include);
                                    if (include != null) {
                                        // The included toolbar layout is bound separately and
                                        // stored as a nested binding.
                                        ToolBarBinding toolBar = ToolBarBinding.bind(include);
                                        id = R.id.nestedScrollView2;
                                        if ((NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView2) != null) {
                                            id = R.id.textView6;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.textView6) != null) {
                                                id = R.id.txtMessage;
                                                TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMessage);
                                                if (txtMessage != null) {
                                                    id = R.id.view;
                                                    View firstView = ViewBindings.findChildViewById(rootView, R.id.view);
                                                    if (firstView != null) {
                                                        id = R.id.view2;
                                                        View secondView = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                        if (secondView != null) {
                                                            id = R.id.view3;
                                                            View thirdView = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                            if (thirdView != null) {
                                                                // The inflated root must be a ConstraintLayout;
                                                                // another root type would fail this cast with
                                                                // ClassCastException.
                                                                return new DisconnectBinding((ConstraintLayout) rootView,
                                                                        btnServerList, btnTryAgain, toolBar, txtMessage,
                                                                        firstView, secondView, thirdView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            BindingInitializer() {
                // Kotlin's Lambda takes the function's arity, and Function0 takes no arguments,
                // hence 0.
                super(0);
            }
        }
        BindingInitializer initializer = new BindingInitializer();
        binding$delegate = LazyKt.lazy(initializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lazy lazyBinding = binding$delegate;
        // The first getValue inflates and checks the layout, so a missing view surfaces here as
        // the NullPointerException from the initializer.
        setContentView(((DisconnectBinding) lazyBinding.getValue()).root);
        ToolBarBinding toolBarBinding = ((DisconnectBinding) lazyBinding.getValue()).toolBar;
        TextView textView = toolBarBinding.title;
        textView.setText(getString(R.string.disconnected));
        View btnMenu = toolBarBinding.btnMenu;
        // The toolbar is shared with other screens. Here only the back button is shown.
        btnMenu.setVisibility(View.INVISIBLE);
        View btnBack = toolBarBinding.btnBack;
        btnBack.setVisibility(View.VISIBLE);
        View btnLoc = toolBarBinding.btnLoc;
        btnLoc.setVisibility(View.INVISIBLE);
        AppUtils.setOnClick(btnBack, new BackPressDisconnectAction(this));
        DisconnectBinding value = (DisconnectBinding) lazyBinding.getValue();
        AppCompatButton appCompatButton = value.btnServerList;
        AppUtils.setOnClick(appCompatButton, new StartChangeServerAction(this));
        AppCompatButton appCompatButton2 = value.btnTryAgain;
        AppUtils.setOnClick(appCompatButton2, new FinishDisconnectAction(this));
        // Exact, case-sensitive comparison: "Manual" or a missing extra (null) does not match, and
        // the retry button stays visible with the layout's own message.
        if (StringsKt.equals(getIntent().getStringExtra("disconnect_reason"), "manual", false)) {
            DisconnectBinding value2 = (DisconnectBinding) lazyBinding.getValue();
            AppCompatButton appCompatButton3 = value2.btnTryAgain;
            // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
            appCompatButton3.setVisibility(View.GONE);
            value2.txtMessage.setText("Try another server reconnect now!");
        }
    }

}
