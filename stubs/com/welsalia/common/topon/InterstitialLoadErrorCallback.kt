/*
 * Stand-in for the maker's TopOn callbacks: what a failed interstitial load reports.
 */
package com.welsalia.common.topon

class InterstitialLoadErrorCallback(
    val onError: (() -> Unit)?,
    val onClose: () -> Unit
)
