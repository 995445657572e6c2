/*
 * Checks that GroupPortraitViewModel.compositeGroupPortrait draws the portraits of a group's
 * members into one image and reports where the result was uploaded. For each of four colours, the
 * test adds a user on StandInServer, connects ChatManager as that user, uploads a single-colour
 * PNG and sets it as that user's portrait through modifyMyInfo, waiting for the callback. It then
 * creates a group of the four users, runs the composition, downloads the image from the reported
 * address and checks that each colour is present.
 */
package cn.brimetec.chat.kit.portrait;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.conversation.ReadyCreatGroupActivityTest;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.ModifyMyInfoType;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;
import standin.Wait;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupPortraitViewModelTest {

    @Test
    public void composesTheMembersPortraitsAndUploadsTheResult() throws Exception {
        StandInServer server = StandInServer.shared();
        WfcUIKit.getInstance().init(RuntimeEnvironment.getApplication());
        ChatManager chat = ChatManager.getInstance();
        // Four colours, one per member. An exact pixel match through shows() identifies each
        // member in the composite.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        List<String> members = new ArrayList<>();
        for (int color : colors) {
            // nanoTime keeps each user id distinct on the shared server.
            String uid = server.addUser("g" + System.nanoTime(), null, "M");
            // Connects as each user in turn, so that the following modifyMyInfo changes that
            // user's own portrait.
            chat.connect(uid, server.token(uid));
            String portrait = server.putFile("p.png", ReadyCreatGroupActivityTest.png(color));
            AtomicReference<String> done = new AtomicReference<>();
            chat.modifyMyInfo(Collections.singletonList(new ModifyMyInfoEntry(ModifyMyInfoType.Modify_Portrait, portrait)), new GeneralCallback() {
                @Override
                public void onSuccess() {
                    done.set("ok");
                }

                @Override
                public void onFail(int errorCode) {
                    // Failure also sets done, so Wait.until returns on either outcome.
                    done.set("failed " + errorCode);
                }
            });
            Wait.until(done::get);
            members.add(uid);
        }
        String groupId = "group" + System.nanoTime();
        server.createGroup(groupId, "四人组", members);

        AtomicReference<String> address = new AtomicReference<>();
        new GroupPortraitViewModel().compositeGroupPortrait(RuntimeEnvironment.getApplication(), groupId,
                (bitmap, portraitFilePath) -> address.set(portraitFilePath));
        Bitmap uploaded;
        // Waits for the callback's address, then opens it as a URL and decodes the downloaded
        // image.
        try (InputStream in = new URL(Wait.until(address::get)).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        for (int color : colors) {
            assertTrue(Integer.toHexString(color), ReadyCreatGroupActivityTest.shows(uploaded, color));
        }
    }
}
