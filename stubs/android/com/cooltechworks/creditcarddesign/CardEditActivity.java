/*
 * Stand-in for the card-entry screen of the creditcarddesign library, which no registry serves.
 * It collects the card number, the expiry (MM/YY) and the CVV and returns them as the extras
 * card_number, card_expiry and card_cvv with RESULT_OK; Back returns RESULT_CANCELED.
 */
package com.cooltechworks.creditcarddesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.zigjek.R;

public class CardEditActivity extends Activity {

    private EditText number, expiry, cvv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        number = field(form, "card_number", R.string.card_entry_number, InputType.TYPE_CLASS_NUMBER);
        expiry = field(form, "card_expiry", R.string.card_entry_expiry, InputType.TYPE_CLASS_DATETIME);
        cvv = field(form, "card_cvv", R.string.card_entry_cvv, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button done = new Button(this);
        done.setTag("card_done");
        done.setText(R.string.card_entry_done);
        done.setOnClickListener(v -> finishWithCard());
        form.addView(done);
        setContentView(form);
    }

    private EditText field(LinearLayout form, String tag, int hint, int inputType) {
        EditText field = new EditText(this);
        field.setTag(tag);
        field.setHint(hint);
        field.setInputType(inputType);
        form.addView(field);
        return field;
    }

    private void finishWithCard() {
        String cardNumber = number.getText().toString().replace(" ", "");
        String cardExpiry = expiry.getText().toString().trim();
        String cardCvv = cvv.getText().toString().trim();
        if (!cardNumber.matches("\\d{12,19}") || !cardExpiry.matches("(0[1-9]|1[0-2])/\\d{2}") || !cardCvv.matches("\\d{3,4}")) {
            Toast.makeText(this, R.string.card_entry_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // The library's screen also asks for the card holder's name and returns it as
        // card_holder_name; this stub never sets that extra.
        Intent data = new Intent();
        data.putExtra("card_number", cardNumber);
        data.putExtra("card_expiry", cardExpiry);
        data.putExtra("card_cvv", cardCvv);
        setResult(RESULT_OK, data);
        finish();
    }
}
