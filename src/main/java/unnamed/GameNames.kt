package unnamed

// The game view model's names for classes the tree holds under other names.

/** A game call's reply, one value or an error: RxJava's Single. */
typealias SingleCall<T> = Single<T>

/** The current stream the view models share, as the process module provides it. */
typealias DataManager = CartSelector

/** A game's ranking reply, as the rank call returns it. */
typealias RankResponse = GameRankResponse

/** One game of a session, as the all-game call lists it. */
typealias GameInfoData = GameInfoDataRes

/** The body of the game's tracking call, as the game pages fill it (GameBaseFragment.submitAnswer). */
typealias GameCheckingRequest = GameTrackingRequest

/** The same body under the name the game pages give it. */
typealias GameAnswerRequest = GameTrackingRequest
