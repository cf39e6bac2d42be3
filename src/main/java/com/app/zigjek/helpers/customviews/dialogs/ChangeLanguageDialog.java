/*
 * Parses a language list from a raw JSON resource with Gson and shows it in a vertical
 * RecyclerView inside a centered, cancelable dialog with a visible update button. Clicking a row
 * stores that entry's short code in selectedLanguage, and each later click replaces the earlier
 * pick. Pressing update dismisses the dialog, saves any picked code through SharedHelper and calls
 * dialogChanged.onLanguageChanged(), so setDialogChanged has to be called before the button is
 * pressed.
 */
package com.app.zigjek.helpers.customviews.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.zigjek.R;
import com.app.zigjek.databinding.DialogWithRecyclerviewBinding;
import com.app.zigjek.helpers.Utils;
import com.app.zigjek.helpers.interfaces.DialogChanged;
import com.app.zigjek.helpers.interfaces.onClickListener;
import com.app.zigjek.helpers.prefhandler.SharedHelper;
import com.app.zigjek.model.LanguageModel;
import com.app.zigjek.view.adapter.LanguageListAdapter;
import com.google.gson.Gson;

public class ChangeLanguageDialog extends Dialog {

    private DialogChanged dialogChanged;

    public void setDialogChanged(DialogChanged dialogChanged) {
        this.dialogChanged = dialogChanged;
    }

    private Context context;
    private String selectedLanguage;

    public ChangeLanguageDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the update button's listener can capture it and write the picked code
        // when pressed.
        SharedHelper sharedHelper = new SharedHelper(context);
        String response = "";
        try {
            response = Utils.convertJsonFiletoString(context, R.raw.language_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LanguageModel languageLists = new Gson().fromJson(response, LanguageModel.class);
        // This must run before setContentView below, because Android rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        // A transparent window background lets the inflated layout's own background define the
        // visible dialog shape instead of the default dialog frame.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DialogWithRecyclerviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_with_recyclerview, null, false);
        setContentView(binding.getRoot());
        binding.updateButton.setVisibility(View.VISIBLE);
        Window window = getWindow();
        if (window != null) {
            // The window wraps its content and sits centered; the animation style is set on the
            // same attributes object that is then applied back with setAttributes.
            WindowManager.LayoutParams parms = window.getAttributes();
            parms.width = WindowManager.LayoutParams.WRAP_CONTENT;
            parms.height = WindowManager.LayoutParams.WRAP_CONTENT;
            parms.gravity = Gravity.CENTER;
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
            window.setAttributes(parms);
            // ADJUST_RESIZE lets the window shrink when the soft keyboard opens rather than being
            // covered by it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        LanguageListAdapter languageListAdapter = new LanguageListAdapter(context, languageLists.getLanguageLists());
        languageListAdapter.setOnClickListner(new onClickListener() {
            @Override
            public void onClicked(int position) {
                // Stays null until a row is clicked; pressing update first keeps the stored
                // language.
                selectedLanguage = languageLists.getLanguageLists().get(position).getShortCode();
            }
        });
        binding.listRecyclerView.setLayoutManager(linearLayoutManager);
        binding.listRecyclerView.setAdapter(languageListAdapter);
        binding.headingText.setText(context.getResources().getString(R.string.choose_language));
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then a picked code is saved, and dialogChanged is
                // notified in every case, including when no row was picked and the stored language
                // is unchanged.
                dismiss();
                if (selectedLanguage != null) {
                    sharedHelper.setSelectedLanguage(selectedLanguage);
                }
                dialogChanged.onLanguageChanged();
            }
        });
    }
}
