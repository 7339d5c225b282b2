<?xml version="1.0" encoding="UTF-8" standalone="yes"?>
<?mso-application progid="Word.Document"?>
<#-- Area document (DataExporter.exportAreaDocument): a Word 2003 XML document with the measured areas and the parcel drawing. -->
<w:wordDocument xmlns:w="http://schemas.microsoft.com/office/word/2003/wordml" xmlns:v="urn:schemas-microsoft-com:vml">
<w:body>
<w:p><w:r><w:t>面积测量</w:t></w:r></w:p>
<w:p><w:r><w:t>平面面积：${area}㎡（${areaMu}亩）</w:t></w:r></w:p>
<w:p><w:r><w:t>表面积：${surfaceArea}㎡（${surfaceAreaMu}亩）</w:t></w:r></w:p>
<w:p><w:r><w:t>周长：${perimeter}m</w:t></w:r></w:p>
<w:p><w:r><w:pict><w:binData w:name="wordml://area.jpg">${image!}</w:binData><v:shape style="width:400pt;height:300pt"><v:imagedata src="wordml://area.jpg"/></v:shape></w:pict></w:r></w:p>
</w:body>
</w:wordDocument>
