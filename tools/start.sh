#!/bin/sh
# Builds the app and runs it under Robolectric from the launcher, or from a jump-center route:
#   bash tools/start.sh                                   the launcher
#   bash tools/start.sh wbtown://jump/core/login          the screen a route opens
#   CLICK=privacy_btn_agree bash tools/start.sh           then taps views by id, in order ("id*N": N quick taps)
#                                                         ("id=text" types text into a view,
#                                                         a wbtown:// step jumps to that route,
#                                                         "launcher" leaves every screen and taps
#                                                         the app's icon again, "push=URI" delivers
#                                                         a push that opens URI and taps it)
# It prints the visible views of the screen it ends on and saves target/screen.png.
cd "$(dirname "$0")/.." || exit 1
sh tools/fetch-react-native.sh || exit 1
exec mvn -B -q -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Droute="${1:-}" -Dclick="${CLICK:-}" -DtrimStackTrace=false
