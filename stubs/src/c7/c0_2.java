// Stand-in for c7.c0_2, the crash-reporting SDK's session report data (obfuscated name kept) that
// an open session hands to the native component. Not served here; nothing reads its members.
package c7;

public class c0_2 {
}
