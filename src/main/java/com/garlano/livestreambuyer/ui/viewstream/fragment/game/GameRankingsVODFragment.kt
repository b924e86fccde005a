package com.garlano.livestreambuyer.ui.viewstream.fragment.game

/**
 * The rankings of a replayed stream's game (GameManagerFragment opens it from the game button of a
 * VOD): the game's rankings page, under the tag the manager checks so that it opens once.
 */
class GameRankingsVODFragment : GameRankingsFragment()
