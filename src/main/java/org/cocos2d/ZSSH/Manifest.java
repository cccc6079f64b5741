package org.cocos2d.ZSSH;

/**
 * Custom permission names of this package, kept as string constants.
 */
public final class Manifest {
	public static final class permission {
		public static final String KW_SDK_BROADCAST = "org.cocos2d.ZSSH.permission.KW_SDK_BROADCAST";
		public static final String TT_PANGOLIN = "org.cocos2d.ZSSH.openadsdk.permission.TT_PANGOLIN";
	}
}
