package com.app.taoappvip.activity;

import android.widget.Toast;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

/**
 * Runnable whose behavior depends on kind: 0 shows a toast through a PictureHideReporter
 * payload; any other value runs payload as a FailableRunnable via Failable.run.
 */
public final class HideToastRunnable implements Runnable {
	
	public final int kind;
	public final Object payload;
	
	public HideToastRunnable(final Object payload, int kind) {
		super();
		this.kind = kind;
		this.payload = payload;
	}
	
	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				Toast.makeText(((PictureHideReporter) payload).owner.context, PictureHideReporter.decodeString("f77b037166107d491d515419"), Toast.LENGTH_SHORT).show();
				break;
			}
			default: {
				// Failable.run rethrows a checked failure as an unchecked exception, so it
				// surfaces on the posting thread.
				Failable.run((FailableRunnable<?>) payload);
				break;
			}
		}
	}
}
