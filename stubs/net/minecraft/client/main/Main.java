// Stand-in for the Minecraft client's start: loads the mod, then runs the commands typed on standard input.
package net.minecraft.client.main;

import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.*;

public class Main {
    public static final String[] MODS = {"com.priverix.optamod.OptaMod", "com.priverix.optamod.OptaModClientEvents",
        "com.priverix.optamod.OptaModClientEvents$ModEvents"};

    /**
     * Unlike Minecraft's Main, which reads launch options from args and starts the game, this
     * ignores args and prints then clears the shown lines after every command.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(MODS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("key")) mc.key(Integer.parseInt(w[1]), w[2].equals("down"));
            else if (w[0].equals("click")) mc.click(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
            else if (w[0].equals("frame")) mc.frame();
            else if (w[0].equals("tick")) for (int n = w.length > 1 ? Integer.parseInt(w[1]) : 1; n > 0; n--) mc.tick();
            else if (w[0].equals("spawn")) {
                Entity e = w[1].equals("bat") ? new BatEntity() : w[1].equals("squid") ? new SquidEntity()
                    : w[1].equals("item") ? new ItemEntity() : new LivingEntity();
                e.name = w[1];
                mc.spawn(e, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
            } else mc.shown.add("unknown command: " + line);
            mc.shown.forEach(System.out::println);
            mc.shown.clear();
        }
    }
}
