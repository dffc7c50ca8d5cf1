// Minecraft stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    Component message;
    Consumer<Button> onPress;
    Button(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }
    /**
     * Returns the button itself, not a Button.Builder as in Minecraft.
     */
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button build() { return this; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void onPress() { onPress.accept(this); }
}
