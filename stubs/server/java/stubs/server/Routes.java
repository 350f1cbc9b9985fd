// Stand-in: part of the local server that answers for the app's servers (see StandInServer). The
// endpoints of one server: method and path (with {name} segments) to a handler.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

class Routes {

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/", -1);
            this.handler = handler;
        }

        boolean matches(Call call) {
            if (!method.equals("*") && !method.equals(call.method)) {
                return false;
            }
            String[] actual = call.path.split("/", -1);
            if (actual.length != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                if (!isVariable(segments[i]) && !segments[i].equals(actual[i])) {
                    return false;
                }
            }
            for (int i = 0; i < segments.length; i++) {
                if (isVariable(segments[i])) {
                    call.pathParams.put(segments[i].substring(1, segments[i].length() - 1), actual[i]);
                }
            }
            return true;
        }

        private static boolean isVariable(String segment) {
            return segment.startsWith("{") && segment.endsWith("}");
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** method is GET, POST or "*" for any. */
    void add(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    /** The answer of the first route that matches, or null when none does. */
    Reply dispatch(Call call) throws Exception {
        for (Route route : routes) {
            if (route.matches(call)) {
                return route.handler.handle(call);
            }
        }
        return null;
    }
}
