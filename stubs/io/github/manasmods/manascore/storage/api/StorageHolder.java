// ManasCore stand-in.
package io.github.manasmods.manascore.storage.api;

public interface StorageHolder {}
