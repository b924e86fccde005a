package unnamed

/**
 * Query parameters that name a campaign in a listing deep link, and the bundle key the listing
 * screen receives it under. The primary parameter wins over the secondary one.
 */
object CampaignKeys {
    const val primaryParam: String = "campaign_id"
    const val secondaryParam: String = "campaign"
    const val extraKey: String = "CAMPAIGN_ID"
}
