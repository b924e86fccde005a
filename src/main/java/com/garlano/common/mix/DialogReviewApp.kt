/*
 * Gives the shared confirmation dialog its own type, adding no behaviour.
 */
package com.garlano.common.mix

import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02

class DialogReviewApp : SddsDialogConfirmation02()
