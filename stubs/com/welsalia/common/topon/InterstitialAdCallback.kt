/*
 * Stand-in for the maker's TopOn callbacks: what an interstitial reports when shown, clicked, closed.
 */
package com.welsalia.common.topon

class InterstitialAdCallback(
    val onShow: (() -> Unit)?,
    val onClick: (() -> Unit)?,
    val onClose: () -> Unit
)
