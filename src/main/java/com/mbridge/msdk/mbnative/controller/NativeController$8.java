package com.mbridge.msdk.mbnative.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.widget.dialog.DialogListener;

/**
 * Only confirm acts; cancel and close do nothing for this campaign.
 */
final class NativeController$8 implements DialogListener {

	final NativeController controller;
	final CampaignEx campaign;

	NativeController$8(NativeController this$0, CampaignEx ad) {
		controller = this$0;
		campaign = ad;
	}

	@Override
	public final void onConfirm() {
		// The handler runs before the controller's follow-up call.
		controller.campaignHandler.handle(campaign, controller.unitId);
		NativeController.access$11000(controller, campaign);
	}

	@Override
	public final void onCancel() {

	}

	@Override
	public final void onClose() {

	}

}
