/*
 * Callback contract, extending ChatPrinter, with hooks for a connection's GameProfilePacket, each
 * incoming KeyEnvelope message and a CloseEvent.
 */
package app.search3;

import app.curve7.GameProfilePacket;

import app.curve12.ChatPrinter;

import app7.CloseEvent;

import app.render7.KeyEnvelope;

public interface ProtocolListener extends ChatPrinter {

  void onConnect(GameProfilePacket packet);

  void onMessage(KeyEnvelope message);

  void onClose(CloseEvent event);

}
