/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * Only named by the code.
 */
package com.vivo.ad.nativead;

public interface NativeResponse {
}
