// Stand-in for the Facebook ad SDK.
package com.facebook.ads;

public interface Ad {
}
