/*
 * Merges the channel and ad contracts; appInit and activityInit, declared in both, become one
 * method each.
 */
package com.ralvivo.y;

public interface ChotInterface extends ChannelInterface, MchGGinterface{

}
