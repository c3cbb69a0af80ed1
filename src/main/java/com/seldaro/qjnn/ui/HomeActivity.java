/*
 * Launcher screen whose onCreate makes a new HeaderView, built with this activity as context, the
 * whole content view.
 */
package com.seldaro.qjnn.ui;

import android.app.Activity;
import android.os.Bundle;

import com.seldaro.qjnn.ui.widget.HeaderView;

/**
 * The launcher activity: the home header.
 */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new HeaderView(this));
	}
}
