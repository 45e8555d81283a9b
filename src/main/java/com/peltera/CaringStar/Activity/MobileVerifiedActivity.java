/*
 * Shows a code kept in the "globalvariable" shared preferences under the key "PUK", lets the user
 * copy it to the clipboard, and sends the user to a fixed web page in an outside app. onCreate
 * sets up the window and preferences before getView wires the views, because the listeners read
 * both.
 */
package com.peltera.CaringStar.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peltera.hxwl.R;

public class MobileVerifiedActivity extends Activity {
	private ImageView BackImageView;
	private TextView TitleText;
	private Context context;
	private SharedPreferences globalVariablesp;
	private TextView Verified_Code_Tv, Copy_Tv;
	private Button Verified_Button;
	private WebView webView;
	/**
	 * Address handed to whichever app handles ACTION_VIEW when the verify button is tapped.
	 */
	private String urlStr = "http://wap.gd.10086.cn/nwap/wlw/wlwrealName/index.jsps";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws when the feature is requested.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mobileverified_view);
		context = this;
		globalVariablesp = getSharedPreferences("globalvariable", Context.MODE_PRIVATE);
		getView();
	}

	private void getView() {
		BackImageView = findViewById(R.id.main_title_button_left);
		BackImageView.setImageResource(R.drawable.app_back);
		BackImageView.setVisibility(View.VISIBLE);
		BackImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TitleText = findViewById(R.id.main_title_textview_left);
		TitleText.setVisibility(View.VISIBLE);
		TitleText.setText(context.getResources().getString(R.string.Verified_Title));
		Verified_Code_Tv = findViewById(R.id.Verified_Code_Tv);
		// A missing key gives "", so the view stays blank and Copy puts an empty string on the
		// clipboard.
		Verified_Code_Tv.setText(globalVariablesp.getString("PUK", ""));
		Copy_Tv = findViewById(R.id.Copy_Tv);
		Copy_Tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the text now shown, not a fresh read of preferences; "Label" is only the
				// clip's description.
				ClipData mClipData = ClipData.newPlainText("Label", Verified_Code_Tv.getText().toString());
				cm.setPrimaryClip(mClipData);
				Toast.makeText(context, context.getResources().getString(R.string.Verified_Copy_Tips),
						Toast.LENGTH_SHORT).show();
			}
		});
		Verified_Button = findViewById(R.id.Verified_Button);
		Verified_Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(urlStr);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// If no installed app can open the address, startActivity throws
				// ActivityNotFoundException.
				startActivity(intent);
			}
		});
	}
}
