// Stand-in for the app's backend server: yuedan and contact exchange endpoints.
package backend;

/** Endpoints of part P5: yuedan and contact exchange. Add one with BackendServer.route("Path/asInApiManager", YuedanApi::method). */
final class YuedanApi {
    private YuedanApi() {
    }

    static void register() {
    }
}
