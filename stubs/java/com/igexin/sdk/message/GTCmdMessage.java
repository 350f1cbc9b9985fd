// Stand-in for the Getui push SDK's GTCmdMessage (com.igexin.sdk.message), which no registry
// serves: the result of a command; the app only names the type, and the stand-in sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
