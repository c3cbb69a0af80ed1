/*
 * Checks that SCparser.parse turns answer bytes into the message type of the given command id: a
 * known id yields an equal message, an unknown id yields null, and bytes that don't form a valid
 * message throw.
 */
package com.seldaro.qjnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import CSProtocol.CSProto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.seldaro.yxgl.communication.task.SCparser;

import org.junit.Test;

public class SCparserTest {

	@Test
	public void parsesAnAnswerAsTheTypeOfItsCommand() throws Exception {
		CSProto.CommunityGetTWBTopicListSC sc = CSProto.CommunityGetTWBTopicListSC.newBuilder()
				.setRet(CSProto.Ret.RET_SUCCESS).addItems(CSProto.TopicItem.newBuilder().setTid(7)).build();
		// Round trip: the built answer is serialised and must come back equal, field for field.
		assertEquals(sc, SCparser.parse(CSProto.Cmd.CMD_ID_COMMUNITY_GET_TWB_TOPIC_LIST_VALUE, sc.toByteArray()));
	}

	@Test
	public void unknownCommandGivesNull() throws Exception {
		assertNull(SCparser.parse(9999, new byte[0]));
	}

	@Test(expected = InvalidProtocolBufferException.class)
	public void malformedBytesThrow() throws Exception {
		SCparser.parse(CSProto.Cmd.CMD_ID_COMMUNITY_GET_TWB_TOPIC_LIST_VALUE, new byte[] { 0x12, 0x05, 0x08 });
	}
}
