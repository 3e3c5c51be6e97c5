package com.ralvivo.qg;

import android.content.Context;

/**
 * Shared parameters: the application context, whether the online parameter has come, and the
 * region segment that ValueDealUtil finds in it.
 */
public class ParamConfig {
	private static ParamConfig instance;
	/**
	 * Set in GameApplication.onCreate, so it stays null until the application has started.
	 */
	public Context paramContext;
	public boolean htn;
	private String regin;

	public static ParamConfig getInstance() {
		if (instance == null) {
			instance = new ParamConfig();
		}
		return instance;
	}

	public void setRegin(String regin) {
		this.regin = regin;
	}
}
