/*
 * Declares generators that draw integers between bounds from a given Random, create an Input, and
 * write themselves into Gson JSON.
 */
package app.curve7;

import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.util.Random;

import app.curve22.Input;

public interface ProceduralGenerator
{
  int nextRange(Random source, int min, int max);
  
  Input createIterator();
  
  void writeJson(JsonObject json, JsonSerializationContext context);
}
