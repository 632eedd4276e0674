// Stand-in for Fabric Loader's ClientModInitializer: the entrypoint type of a client mod.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
