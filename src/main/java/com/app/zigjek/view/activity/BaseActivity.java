/*
 * Base activity holding shared dialogs: a progress dialog, a reusable wallet success dialog and
 * confirmation dialogs built on demand. onCreate builds the success dialog once, so subclasses
 * must call super.onCreate before showSuccessDialog or dismissSuccessDialog. The confirmation
 * dialog's binding is kept in a public field, so the caller can set texts and button listeners
 * after getConfirmationDialog returns.
 */
package com.app.zigjek.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.zigjek.R;
import com.app.zigjek.databinding.AlertDialogCustomBinding;
import com.app.zigjek.databinding.DialogWalletSuccesLayoutBinding;
import com.app.zigjek.helpers.ProgressBarDialog;
import com.app.zigjek.networkcall.apicall.NoInternetDialog;

public class BaseActivity extends AppCompatActivity {

    public NoInternetDialog noInternetDialog;
    public ProgressBarDialog progressBarDialog;
    public Dialog successDialog;
    public AlertDialogCustomBinding alertDialogBinding;
    DialogWalletSuccesLayoutBinding succesLayoutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createSuccessDialog();
    }

    /**
     * This is used to create Wallet Success dialog
     */

    private void createSuccessDialog() {
        // Made non-cancelable below, so back presses and touches outside do not close it; the
        // close icon or dismissSuccessDialog does.
        successDialog = new Dialog(this);
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves the inflated layout as the only visible surface.
        successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        // Inflated with a null parent, so the layout root's size params are not applied;
        // window.setLayout below sets the width and height instead.
        succesLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_wallet_succes_layout, null, false);
        successDialog.setContentView(succesLayoutBinding.getRoot());
        Window window = successDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        succesLayoutBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successDialog.dismiss();
            }
        });

    }


    /**
     * Expects showProgress to have run first, since that is where progressBarDialog is assigned.
     */
    public void dismissProgress() {
        progressBarDialog.dismiss();
    }

    public void showProgress() {
        // A new dialog is created on every call; the previous one is dismissed first.
        if (progressBarDialog != null) {
            progressBarDialog.dismiss();
        }
        progressBarDialog = new ProgressBarDialog(this);
        progressBarDialog.show();

    }

    /**
     * This is used to create confirmation alert dialog
     * @return Dialog
     */
    public Dialog getConfirmationDialog() {
        // Each call builds a new dialog and replaces alertDialogBinding, so the field refers to
        // the latest dialog's views.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_dialog_custom, null, false);
        dialog.setContentView(alertDialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.windowAnimations = R.style.DialogAnimation;
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Shown before returning, so callers get a visible dialog and only fill in its content and
        // dismiss it.
        dialog.show();
        return dialog;
    }

    /**
     * This is used to show the wallet success dialog
     * @param bal amount text to show
     */
    public void showSuccessDialog(String bal) {
        // The amount text is set before show, so the dialog does not appear with the previous
        // amount.
        succesLayoutBinding.amountText.setText(bal);
        successDialog.show();
        // The animation starts 400 ms after show so it plays once the dialog is up. new Handler()
        // binds to the calling thread's Looper, so call this from a thread that has one, normally
        // the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                succesLayoutBinding.animationView.playAnimation();
            }
        }, 400);
    }

    public void dismissSuccessDialog() {
        successDialog.dismiss();
    }


}
